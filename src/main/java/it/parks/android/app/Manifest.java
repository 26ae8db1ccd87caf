package it.parks.android.app;

/*
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Holds the custom permission name for cloud-to-device messaging, scoped by the application
     * package.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="it.parks.android.sile.permission.C2D_MESSAGE";
    }
}
