/*
 * Downloads one category's semicolon-separated export, parses each row into a CsvModel and
 * replaces that category's table with the converted rows. Subclasses supply the category label
 * used in the URL, the row-to-model conversion and the model class that store writes to. run calls
 * the label first, then fromCsv once per row, then getModelClass inside store. The Callback hears
 * onJobStart before the download and onJobCompletion after it, also when an IOException ends the
 * download or parse early.
 */
package it.parks.android.app.core.sync

import android.util.Log

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.dataformat.csv.CsvMapper
import com.fasterxml.jackson.dataformat.csv.CsvSchema
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction

import it.parks.android.app.core.ParksDatabase

import java.io.IOException
import java.io.InputStream
import java.net.URL

abstract class SyncJob<TModel>(var id: Int, var callback: SyncJob.Callback) : Runnable {

    companion object {
        // The system property parks.export.url, when set, points the downloads at another server.
        private const val URL_PLACEHOLDER = "https://www.sync-host.example/app/export.php?qry=%s"
    }

    override fun run() {
        callback.onJobStart(id)

        // Rows collect here and reach the database only after the whole stream has parsed, so a
        // failure part-way through stores nothing from this download.
        var csvItems: MutableList<TModel> = mutableListOf()

        try {
            // The address is the property value or the default, with %s replaced by
            // getCategoryLabel(), so each subclass fetches its own category.
            val remoteInputStream: InputStream
                    = URL(String.format(System.getProperty("parks.export.url", URL_PLACEHOLDER), getCategoryLabel())).openStream()

            remoteInputStream.use {
                val objectMapper = CsvMapper()
                // Fields are matched to columns by position from buildCsvSchema, and the first
                // line is read as a header, not data. An empty field becomes null, so a row like
                // a;b;;... leaves sottotitolo null.
                val csvSchema = buildCsvSchema(CsvSchema.Builder())
                        .build()
                        .withNullValue("")
                        .withColumnSeparator(';')
                        .withHeader()
                        .withLineSeparator("\n")

                val iterator = objectMapper
                        .readerFor(CsvModel::class.java)
                        .with(csvSchema)
                        .readValues<CsvModel>(remoteInputStream)

                // hasNextValue is false at end of stream; a body with only the header gives zero
                // rows, and store then leaves the table empty.
                while (iterator.hasNextValue()) {
                    val item = iterator.nextValue()

                    csvItems.add(fromCsv(item))
                }
            }

            store(csvItems)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        callback.onJobCompletion(id)
    }

    protected abstract fun getCategoryLabel(): String

    /**
     * The log runs before the write. getModelClass() chooses both the table that is cleared and
     * the adapter used for the inserts.
     */
    protected fun store(csvItems: List<TModel>) {
        Log.e("SYNCJOB", "for category " + getCategoryLabel() + " " + csvItems.size + " items have been stored")

        // Clearing and all rows go in through one transaction on ParksDatabase, so the stored rows
        // are exactly this download and readers never see the table empty; an empty CSV leaves it
        // empty.
        FlowManager.getDatabase(ParksDatabase::class.java).executeTransaction { database ->
            Delete.table(getModelClass())
            // The inserts run on the transaction's own database handle, so they join the same
            // transaction as the delete.
            FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(getModelClass()))
                    .addAll(csvItems)
                    .build()
                    .execute(database)
        }
    }

    /**
     * Declares all 18 columns in file order; adding, removing or reordering one here moves every
     * later field onto the wrong CsvModel property.
     */
    private fun buildCsvSchema(builder: CsvSchema.Builder): CsvSchema.Builder {
        return builder
                .addColumn("Categoria", CsvSchema.ColumnType.STRING)
                .addColumn("Titolo", CsvSchema.ColumnType.STRING)
                .addColumn("Sottotitolo", CsvSchema.ColumnType.STRING)
                .addColumn("Descrizione", CsvSchema.ColumnType.STRING)
                .addColumn("Foto1", CsvSchema.ColumnType.STRING)
                .addColumn("Foto2", CsvSchema.ColumnType.STRING)
                .addColumn("Foto3", CsvSchema.ColumnType.STRING)
                .addColumn("Foto4", CsvSchema.ColumnType.STRING)
                .addColumn("Foto5", CsvSchema.ColumnType.STRING)
                .addColumn("Coordinate", CsvSchema.ColumnType.STRING)
                .addColumn("Localita", CsvSchema.ColumnType.STRING)
                .addColumn("Comune", CsvSchema.ColumnType.STRING)
                .addColumn("Provincia", CsvSchema.ColumnType.STRING)
                .addColumn("Regione", CsvSchema.ColumnType.STRING)
                .addColumn("Data1", CsvSchema.ColumnType.STRING)
                .addColumn("Data2", CsvSchema.ColumnType.STRING)
                .addColumn("Kml", CsvSchema.ColumnType.STRING)
                .addColumn("SitoUfficiale", CsvSchema.ColumnType.STRING)
    }

    protected abstract fun getModelClass(): Class<TModel>

    protected abstract fun fromCsv(csvModel: CsvModel): TModel


    /**
     * Jackson fills this by the JsonProperty names; every field is nullable because any column may
     * be empty.
     */
    class CsvModel {

        @JsonProperty("Categoria")
        var categoria: String? = null

        @JsonProperty("Titolo")
        var titolo: String? = null

        @JsonProperty("Sottotitolo")
        var sottotitolo: String? = null

        @JsonProperty("Descrizione")
        var descrizione: String? = null

        @JsonProperty("Foto1")
        var foto1: String? = null

        @JsonProperty("Foto2")
        var foto2: String? = null

        @JsonProperty("Foto3")
        var foto3: String? = null

        @JsonProperty("Foto4")
        var foto4: String? = null

        @JsonProperty("Foto5")
        var foto5: String? = null

        @JsonProperty("Coordinate")
        var coordinate: String? = null

        @JsonProperty("Localita")
        var localita: String? = null

        @JsonProperty("Comune")
        var comune: String? = null

        @JsonProperty("Provincia")
        var provincia: String? = null

        @JsonProperty("Regione")
        var regione: String? = null

        @JsonProperty("Data1")
        var data1: String? = null

        @JsonProperty("Data2")
        var data2: String? = null

        @JsonProperty("Kml")
        var kml: String? = null

        @JsonProperty("SitoUfficiale")
        var sitoufficiale: String? = null

    }

    /**
     * Both methods are called on whatever thread executes run().
     */
    interface Callback {

        fun onJobStart(id: Int)

        fun onJobCompletion(id: Int)
    }
}
