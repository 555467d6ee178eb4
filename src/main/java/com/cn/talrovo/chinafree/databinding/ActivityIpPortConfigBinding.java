/*
 * Binds the activity_ip_port_config layout, a form of text fields, switches, a radio group, a
 * button and text views under a LinearLayout root. inflate builds the tree and hands its root to
 * bind, which finds twenty child views by id one after another and stops at the first absent one
 * with a NullPointerException naming it. On success every field is final and non-null, so callers
 * read the widgets directly without further checks.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityIpPortConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etCfProject;

  @NonNull
  public final EditText etCfmdm2Project;

  @NonNull
  public final EditText etEnvironment;

  @NonNull
  public final EditText etEnvironmentName;

  @NonNull
  public final EditText etIpPort;

  @NonNull
  public final EditText etIsOpenP2s;

  @NonNull
  public final EditText etLoginProject;

  @NonNull
  public final EditText etToken;

  @NonNull
  public final EditText etZnzhProject;

  /**
   * A child LinearLayout found by id, distinct from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final RadioGroup rgHj;

  /**
   * Typed as android.widget.Switch. A view of another class under this id, such as the androidx
   * SwitchCompat, which extends CompoundButton rather than Switch, makes the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final Switch switchAddLog;

  @NonNull
  public final Switch switchLog;

  @NonNull
  public final Switch switchPasswordMd5;

  @NonNull
  public final Switch switchXbp2s;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvBuildEnvironment;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitleChat;

  /**
   * Takes twenty-one positional arguments with runs of the same type (nine EditTexts, four
   * Switches, three TextViews). A swapped pair still compiles but binds fields to the wrong
   * widgets, so keep this order in step with bind.
   */
  private ActivityIpPortConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etCfProject, @NonNull EditText etCfmdm2Project,
      @NonNull EditText etEnvironment, @NonNull EditText etEnvironmentName,
      @NonNull EditText etIpPort, @NonNull EditText etIsOpenP2s, @NonNull EditText etLoginProject,
      @NonNull EditText etToken, @NonNull EditText etZnzhProject,
      @NonNull LinearLayout llEnvironment, @NonNull RadioGroup rgHj, @NonNull Switch switchAddLog,
      @NonNull Switch switchLog, @NonNull Switch switchPasswordMd5, @NonNull Switch switchXbp2s,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvBuildEnvironment,
      @NonNull TextView tvClear, @NonNull TextView tvTitleChat) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etCfProject = etCfProject;
    this.etCfmdm2Project = etCfmdm2Project;
    this.etEnvironment = etEnvironment;
    this.etEnvironmentName = etEnvironmentName;
    this.etIpPort = etIpPort;
    this.etIsOpenP2s = etIsOpenP2s;
    this.etLoginProject = etLoginProject;
    this.etToken = etToken;
    this.etZnzhProject = etZnzhProject;
    this.llEnvironment = llEnvironment;
    this.rgHj = rgHj;
    this.switchAddLog = switchAddLog;
    this.switchLog = switchLog;
    this.switchPasswordMd5 = switchPasswordMd5;
    this.switchXbp2s = switchXbp2s;
    this.titleToolbar = titleToolbar;
    this.tvBuildEnvironment = tvBuildEnvironment;
    this.tvClear = tvClear;
    this.tvTitleChat = tvTitleChat;
  }

  /**
   * Returns the root cast in bind, the same view that inflate added to the parent when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpPortConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpPortConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root, and the addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ip_port_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpPortConfigBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing, and btnAdd is checked first.
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_cf_project;
      EditText etCfProject = rootView.findViewById(id);
      if (etCfProject == null) {
        break missingId;
      }

      id = R.id.et_cfmdm2_project;
      EditText etCfmdm2Project = rootView.findViewById(id);
      if (etCfmdm2Project == null) {
        break missingId;
      }

      id = R.id.et_environment;
      EditText etEnvironment = rootView.findViewById(id);
      if (etEnvironment == null) {
        break missingId;
      }

      id = R.id.et_environment_name;
      EditText etEnvironmentName = rootView.findViewById(id);
      if (etEnvironmentName == null) {
        break missingId;
      }

      id = R.id.et_ip_port;
      EditText etIpPort = rootView.findViewById(id);
      if (etIpPort == null) {
        break missingId;
      }

      id = R.id.et_is_open_p2s;
      EditText etIsOpenP2s = rootView.findViewById(id);
      if (etIsOpenP2s == null) {
        break missingId;
      }

      id = R.id.et_login_project;
      EditText etLoginProject = rootView.findViewById(id);
      if (etLoginProject == null) {
        break missingId;
      }

      id = R.id.et_token;
      EditText etToken = rootView.findViewById(id);
      if (etToken == null) {
        break missingId;
      }

      id = R.id.et_znzh_project;
      EditText etZnzhProject = rootView.findViewById(id);
      if (etZnzhProject == null) {
        break missingId;
      }

      id = R.id.ll_environment;
      LinearLayout llEnvironment = rootView.findViewById(id);
      if (llEnvironment == null) {
        break missingId;
      }

      id = R.id.rg_hj;
      RadioGroup rgHj = rootView.findViewById(id);
      if (rgHj == null) {
        break missingId;
      }

      id = R.id.switch_add_log;
      Switch switchAddLog = rootView.findViewById(id);
      if (switchAddLog == null) {
        break missingId;
      }

      id = R.id.switch_log;
      Switch switchLog = rootView.findViewById(id);
      if (switchLog == null) {
        break missingId;
      }

      id = R.id.switch_password_md5;
      Switch switchPasswordMd5 = rootView.findViewById(id);
      if (switchPasswordMd5 == null) {
        break missingId;
      }

      // The field is switchXbp2s while the id is switch_xb_p2s, so searching the code for one
      // spelling will not find the other.
      id = R.id.switch_xb_p2s;
      Switch switchXbp2s = rootView.findViewById(id);
      if (switchXbp2s == null) {
        break missingId;
      }

      // This id comes from com.galsafen.imlibrary.R, so the layout must use that module's
      // title_toolbar id.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_build_environment;
      TextView tvBuildEnvironment = rootView.findViewById(id);
      if (tvBuildEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // tvTitleChat is a camelCase id, so the layout must spell it exactly that way.
      id = R.id.tvTitleChat;
      TextView tvTitleChat = rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityIpPortConfigBinding((LinearLayout) rootView, btnAdd, etCfProject,
          etCfmdm2Project, etEnvironment, etEnvironmentName, etIpPort, etIsOpenP2s, etLoginProject,
          etToken, etZnzhProject, llEnvironment, rgHj, switchAddLog, switchLog, switchPasswordMd5,
          switchXbp2s, titleToolbar, tvBuildEnvironment, tvClear, tvTitleChat);
    }
    // Example: with only tv_clear missing, the block is left while id is R.id.tv_clear, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
