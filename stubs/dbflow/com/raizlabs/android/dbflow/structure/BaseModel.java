// Stand-in for DBFlow 4 (not served by any reachable registry): only what this app calls.
package com.raizlabs.android.dbflow.structure;

/** Base class of the app's models; the app calls none of its members. */
public class BaseModel {
}
