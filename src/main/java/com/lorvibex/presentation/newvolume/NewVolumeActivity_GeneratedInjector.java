/*
 * Implemented by the activity component: inject casts the component to this type to fill the
 * activity's fields.
 */
package com.lorvibex.presentation.newvolume;

public interface NewVolumeActivity_GeneratedInjector {
    void injectNewVolumeActivity(NewVolumeActivity newVolumeActivity);
}
