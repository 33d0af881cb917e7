/*
 * One callback type whose kind, fixed at construction, chooses what it does with its argument.
 * Kind 0 takes a Device and sets the toggle, and kinds 1 and 2 fill the detail and status texts.
 * Kind 3, or any other kind, asks the DebugViewModel for a restart. The UI kinds do nothing when
 * the binding or the target view is null.
 */
package app.debug.settings;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.SwitchBinding;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.settings2.RestartHandler;
import kotlin.Unit;

import com.lorvarix.library.data.core.device.Device;

import kotlin.jvm.functions.Function1;

public final class SettingsBindingCallback implements Function1 {
  public final int kind;
  public final DebugSettingsFragment owner;

  public SettingsBindingCallback(DebugSettingsFragment fragment, int kind) {
    this.kind = kind;
    this.owner = fragment;
  }

  @Override
  public final Object invoke(Object arg) {
    // Each kind expects its own argument type: 0 a Device, 1 a String, 2 and 3 a Boolean, any
    // other a String; a wrong type throws ClassCastException.
    int genotype = this.kind;

    if (genotype != 0) {
      if (genotype != 1) {
        if (genotype != 2) {
          if (genotype != 3) {
            String text = (String)arg;
            DebugSettingsFragment fragment = this.owner;
            Context context = fragment.getContext();
            if (context != null) {
              DebugViewModel vm = fragment.getDebugViewModel();
              // A restart needs an attached fragment, so with no context the request is dropped;
              // the cast relies on getContext returning HiltFragment's wrapper.
              vm.requestRestart(context, new RestartHandler((FragmentContextWrapper)context, 1));
            }

            return Unit.INSTANCE;
          } else {
            ((Boolean)arg).booleanValue();
            DebugSettingsFragment fragment = this.owner;
            Context context = fragment.getContext();
            if (context != null) {
              DebugViewModel vm = fragment.getDebugViewModel();
              vm.requestRestart(context, new RestartHandler((FragmentContextWrapper)context, 1));
            }

            return Unit.INSTANCE;
          }
        } else {
          Boolean enabled = (Boolean)arg;
          SwitchBinding binding = this.owner.binding;
          if (binding != null) {
            TextView tv = binding.statusText;
            if (tv != null) {
              // Boolean.toString gives the text "true" or "false".
              tv.setText(enabled.toString());
            }
          }

          return Unit.INSTANCE;
        }
      } else {
        String text = (String)arg;
        SwitchBinding binding = this.owner.binding;
        if (binding != null) {
          TextView tv = binding.detailText;
          if (tv != null) {
            tv.setText(text);
          }
        }

        return Unit.INSTANCE;
      }
    } else {
      Device device = (Device)arg;
      SwitchBinding binding = this.owner.binding;
      if (binding != null) {
        SwitchCompat sc = binding.toggle;
        if (sc != null) {
          Boolean enabled = device.getHashEnabled();
          // Inverted: a device with hashEnabled true shows the toggle off, and false shows it on.
          sc.setChecked(!enabled.booleanValue());
        }
      }

      return Unit.INSTANCE;
    }
  }
}
