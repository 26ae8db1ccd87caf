/*
 * sync() starts the service with ACTION_SYNC, and onStartCommand then broadcasts the start event,
 * lists the ids "0" to "15" in jobs and queues sixteen SyncJobs that call back into this service.
 * Each completion arrives on a pool thread and removes its id under the jobs lock. The call that
 * empties the list broadcasts the finished event and stops the service, and onDestroy then shuts
 * the pool down.
 */
package it.parks.android.app.core.sync

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.support.v4.content.LocalBroadcastManager

import it.parks.android.app.categories.access.AccessesSyncJob
import it.parks.android.app.categories.airport.AirportsSyncJob
import it.parks.android.app.categories.contact.ContactsSyncJob
import it.parks.android.app.categories.eatplace.EatPlacesSyncJob
import it.parks.android.app.categories.emporium.EmporiumItemsSyncJob
import it.parks.android.app.categories.event.EventsSyncJob
import it.parks.android.app.categories.foodproduct.ProductsSyncJob
import it.parks.android.app.categories.news.NewsSyncJob
import it.parks.android.app.categories.parking.ParkingsSyncJob
import it.parks.android.app.categories.path.PathsSyncJob
import it.parks.android.app.categories.pointsofinterest.PointsOfInterestSyncJob
import it.parks.android.app.categories.protectedarea.ProtectedAreasSyncJob
import it.parks.android.app.categories.rentshop.RentShopSyncJob
import it.parks.android.app.categories.sleepplace.SleepPlacesSyncJob
import it.parks.android.app.categories.station.StationsSyncJob
import it.parks.android.app.categories.visitcenter.VisitCentersSyncJob

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Service that runs all category sync jobs in parallel on a thread pool
 * and broadcasts when the sync starts and when all jobs have finished.
 */
class SyncService : Service(), SyncJob.Callback {

    companion object {
        private val ACTION_SYNC = "action_sync"

        public val EVENT_SYNC_STARTED = "event_sync_started"
        public val EVENT_SYNC_FINISHED = "event_sync_finished"

        public fun sync(activity: Activity) {
            val intent = Intent(activity, SyncService::class.java)
            intent.action = SyncService.ACTION_SYNC
            activity.startService(intent)
        }
    }

    private var loading = false
    /**
     * Holds one string entry per queued job that has not completed. remove matches entries by
     * value, and every access goes through synchronized(jobs).
     */
    private val jobs = ArrayList<String>()
    /**
     * With 11 threads and 16 jobs, eleven downloads run at once and the other five wait in the
     * queue until a thread is free.
     */
    private val pool: ExecutorService = Executors.newFixedThreadPool(11)


    override fun onBind(intent: Intent?): IBinder {
        return Binder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent!!.action

        if (action == SyncService.ACTION_SYNC) {
            if (loading) {
            }

            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(EVENT_SYNC_STARTED))

            /*
             * Create the jobs; each is listed before any runs, so the list empties only when all
             * 16 have completed.
             */
            synchronized(jobs) { (0..15).forEach { jobs.add(it.toString()) } }
            // Each id passed here must match one of the strings added above; otherwise the list
            // never empties and the finished event never fires.
            pool.execute(EatPlacesSyncJob(0, this))
            pool.execute(EmporiumItemsSyncJob(1, this))
            pool.execute(EventsSyncJob(2, this))
            pool.execute(NewsSyncJob(3, this))
            pool.execute(PathsSyncJob(4, this))
            pool.execute(PointsOfInterestSyncJob(5, this))
            pool.execute(ProductsSyncJob(6, this))
            pool.execute(ProtectedAreasSyncJob(7, this))
            pool.execute(VisitCentersSyncJob(8, this))

            pool.execute(ContactsSyncJob(9, this))
            pool.execute(SleepPlacesSyncJob(10, this))
            pool.execute(AccessesSyncJob(11, this))
            pool.execute(AirportsSyncJob(12, this))
            pool.execute(ParkingsSyncJob(13, this))
            pool.execute(RentShopSyncJob(14, this))
            pool.execute(StationsSyncJob(15, this))
        }

        // If the process is killed mid-sync, the system does not recreate the service, so an
        // interrupted sync does not restart by itself.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        // shutdown lets jobs already queued run to the end but rejects any later execute call.
        pool.shutdown()
    }

    override fun onJobStart(id: Int) {
        // Nothing to track: onStartCommand listed the job when it queued it.
    }

    override fun onJobCompletion(id: Int) {
        // Removes one matching entry; pool threads complete concurrently, so only the one that
        // empties the list sends the finished event.
        val finished = synchronized(jobs) { jobs.remove(id.toString()) && jobs.size == 0 }

        if (finished) {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(EVENT_SYNC_FINISHED))
            // This is called from a pool thread inside the last job's run.
            stopSelf()
        }
    }
}
