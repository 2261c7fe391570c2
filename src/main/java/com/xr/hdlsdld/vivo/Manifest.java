/*
 * Holds one permission name string in a nested permission class.
 */
package com.xr.hdlsdld.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.xr.hdlsdld.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
