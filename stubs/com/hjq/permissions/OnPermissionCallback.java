// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served on Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions now granted; allGranted when none of those asked for was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
