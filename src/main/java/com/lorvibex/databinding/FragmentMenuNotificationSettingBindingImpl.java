/*
 * Implements two-way binding between the four notification switches and the view model. Property
 * changes set bits in mDirtyFlags, and requestRebind schedules executeBindings, which reads only
 * the properties whose bits are set and pushes them into the switches. User toggles flow back
 * through the four inverse listeners into the view model setters. Every access to mDirtyFlags
 * takes the instance lock, and executeBindings copies and clears the flags in one step.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lorvibex.R;
import com.lorvibex.presentation.menu.notification.MenuNotificationSettingViewModel;

public class FragmentMenuNotificationSettingBindingImpl extends FragmentMenuNotificationSettingBinding {

  /**
   * Only the toolbar needs an id lookup, and it lands in slot 5 of the bindings array; mapBindings
   * fills the other slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 5);
    sViewsWithIds = viewIdMap;
  }

  /**
   * Runs when the first switch changes state. It copies the checked value into mangaUpdateEnabled,
   * and does nothing while no view model is set.
   */
  public final InverseBindingListener firstSwitchListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.mangaUpdateEnabled.set, viewModel.mangaUpdateEnabled.get
      //         is viewModel.setMangaUpdateEnabled(viewModelMangaUpdateEnabled)
      boolean viewModelMangaUpdateEnabled = firstSwitch.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      MenuNotificationSettingViewModel viewModel = FragmentMenuNotificationSettingBindingImpl.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setMangaUpdateEnabled(((boolean) (viewModelMangaUpdateEnabled)));
      }
    }
  };
  /**
   * Same pattern for the second switch and campaignEnabled.
   */
  public final InverseBindingListener secondSwitchListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.campaignEnabled.set, viewModel.campaignEnabled.get
      //         is viewModel.setCampaignEnabled(viewModelCampaignEnabled)
      boolean viewModelCampaignEnabled = secondSwitch.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      MenuNotificationSettingViewModel viewModel = FragmentMenuNotificationSettingBindingImpl.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setCampaignEnabled(((boolean) (viewModelCampaignEnabled)));
      }
    }
  };
  /**
   * Same pattern for the third switch and newReleaseEnabled.
   */
  public final InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.newReleaseEnabled.set, viewModel.newReleaseEnabled.get
      //         is viewModel.setNewReleaseEnabled(viewModelNewReleaseEnabled)
      boolean viewModelNewReleaseEnabled = thirdSwitch.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      MenuNotificationSettingViewModel viewModel = FragmentMenuNotificationSettingBindingImpl.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setNewReleaseEnabled(((boolean) (viewModelNewReleaseEnabled)));
      }
    }
  };
  /**
   * Same pattern for the fourth switch and recommendEnabled.
   */
  public final InverseBindingListener fourthSwitchListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.recommendEnabled.set, viewModel.recommendEnabled.get
      //         is viewModel.setRecommendEnabled(viewModelRecommendEnabled)
      boolean viewModelRecommendEnabled = fourthSwitch.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      MenuNotificationSettingViewModel viewModel = FragmentMenuNotificationSettingBindingImpl.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setRecommendEnabled(((boolean) (viewModelRecommendEnabled)));
      }
    }
  };
  /**
   * Bit map: 0x1 means the view model was replaced or all its properties changed, 0x2
   * newReleaseEnabled, 0x4 mangaUpdateEnabled, 0x8 campaignEnabled, 0x10 recommendEnabled, 0x20
   * full rebind. The field starts at -1 so bindings report as pending until invalidateAll narrows
   * it.
   */
  public long mDirtyFlags = -1L;

  public FragmentMenuNotificationSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Maps six views out of the layout into an array, with the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentMenuNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not match switch order: slot 2 becomes firstSwitch, 3 secondSwitch, 1
    // thirdSwitch and 4 fourthSwitch. Any change to the layout's binding order has to keep this
    // mapping in step.
    super(bindingComponent, root
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.firstSwitch.setTag(null);
    this.secondSwitch.setTag(null);
    this.thirdSwitch.setTag(null);
    this.fourthSwitch.setTag(null);
    // Stores this binding on the root so it can later be looked up from the view.
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings also attaches the switch listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 on its own already selects every property read and
        // the listener setup; each mask in executeBindings includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Only local field 0, the view model registered in setViewModel, is observed; any other id
    // reports no change.
    switch(localFieldId) {
      case 0 :
        return viewModel((MenuNotificationSettingViewModel) variable, fieldId);
    }
    return false;
  }
  /**
   * Turns a property-change id into its dirty bit and returns true so that a rebind is requested;
   * unknown ids return false and leave the flags alone. Example: fieldId 31 sets 0x8, and
   * executeBindings tests it with mask 0x29 to reread campaignEnabled and update the second
   * switch.
   */
  public boolean viewModel(MenuNotificationSettingViewModel ViewModel, int fieldId) {
    // fieldId 0 stands for all properties of the view model
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // newReleaseEnabled
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // mangaUpdateEnabled
    else if (fieldId == 27) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // campaignEnabled
    else if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // recommendEnabled
    else if (fieldId == 28) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only the viewModel variable id; any other id returns false so the caller knows the
    // variable was not consumed.
    if (com.lorvibex.BR.viewModel != variableId) return false;
    setViewModel((MenuNotificationSettingViewModel) variable);
    return true;
  }

  @Override
  public final void setViewModel(@Nullable MenuNotificationSettingViewModel ViewModel) {
    // Moves the observer from the old view model to the new one, or drops it for null, before the
    // field is stored.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // Setting 0x1 makes every property be reread, so a null view model resets all four switches
      // to false.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits for
    // the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay false when the view model is null.
    boolean viewModelMangaUpdateEnabled = false;
    boolean viewModelNewReleaseEnabled = false;
    boolean viewModelCampaignEnabled = false;
    boolean viewModelRecommendEnabled = false;

    // 0x3f covers every bit, so this outer test only skips the reads when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Each mask combines the property's own bit with 0x1 and 0x20: 0x25 = 0x20 | 0x4 | 0x1 for
        // mangaUpdateEnabled, and likewise 0x23, 0x29 and 0x31 for the other three.
        if ((dirtyFlags & 0x25L) != 0) {
            if(viewModel!= null) {
                // read viewModel.mangaUpdateEnabled
                viewModelMangaUpdateEnabled = viewModel.getMangaUpdateEnabled();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            if(viewModel!= null) {
                // read viewModel.newReleaseEnabled
                viewModelNewReleaseEnabled = viewModel.getNewReleaseEnabled();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if(viewModel!= null) {
                // read viewModel.campaignEnabled
                viewModelCampaignEnabled = viewModel.getCampaignEnabled();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if(viewModel!= null) {
                // read viewModel.recommendEnabled
                viewModelRecommendEnabled = viewModel.getRecommendEnabled();
            }
        }
    }
        if ((dirtyFlags & 0x25L) != 0) {
            // Skips the write when the switch already shows the value, so a change that came from
            // the user's own toggle is not pushed back into the switch.
            if (this.firstSwitch.isChecked() != viewModelMangaUpdateEnabled) {
                this.firstSwitch.setChecked(viewModelMangaUpdateEnabled);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only when 0x20 is set, as after invalidateAll in the
            // constructor. Changes to single properties never reattach them.
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, null, thirdSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, null, fourthSwitchListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (this.secondSwitch.isChecked() != viewModelCampaignEnabled) {
                this.secondSwitch.setChecked(viewModelCampaignEnabled);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            if (this.thirdSwitch.isChecked() != viewModelNewReleaseEnabled) {
                this.thirdSwitch.setChecked(viewModelNewReleaseEnabled);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (this.fourthSwitch.isChecked() != viewModelRecommendEnabled) {
                this.fourthSwitch.setChecked(viewModelRecommendEnabled);
            }
        }
  }
}
