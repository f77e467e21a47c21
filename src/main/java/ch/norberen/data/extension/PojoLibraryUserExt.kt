package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoLibraryUser

/**
 * Checks if the user is currently active.
 * Compares the current status with the "ACTIVE" constant.
 */
fun PojoLibraryUser.isActive(): Boolean {
    // Exact, case-sensitive match. A null status counts as inactive.
    return this.status == "ACTIVE"
}
