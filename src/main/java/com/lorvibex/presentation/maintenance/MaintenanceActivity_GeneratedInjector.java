/*
 * Contract the activity component implements, which Hilt_MaintenanceActivity.inject() casts to
 * when it injects a MaintenanceActivity.
 */
package com.lorvibex.presentation.maintenance;

public interface MaintenanceActivity_GeneratedInjector {
    void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
