/*
 * Binds the sender_addr_view layout directly into a caller's container. inflate adds the layout's
 * views to parent and then binds parent, so getRoot returns that container. bind resolves five ids
 * in order and throws on the first missing one. nameTv and phoneTv are EditText, so they hold
 * editable input; areaTv is a plain TextView.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class SenderAddrViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's container. It stays typed as View because bind accepts any
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText addrEdit;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final EditText nameTv;

  /**
   * An EditText despite the suffix, so it accepts typed input like nameTv and addrEdit.
   */
  @NonNull
  public final EditText phoneTv;

  private SenderAddrViewBinding(@NonNull View rootView, @NonNull EditText addrEdit,
      @NonNull LinearLayout areaLayout, @NonNull TextView areaTv, @NonNull EditText nameTv,
      @NonNull EditText phoneTv) {
    this.rootView = rootView;
    this.addrEdit = addrEdit;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderAddrViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which bind then searches. Calling bind first on an
    // empty parent would throw, naming addr_edit.
    inflater.inflate(R.layout.sender_addr_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SenderAddrViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is addr_edit, area_layout, area_tv, name_tv, phone_tv. For example, if only phone_tv
    // is absent, four lookups succeed and the exception names phone_tv.
    missingId: {
      id = R.id.addr_edit;
      EditText addrEdit = ViewBindings.findChildViewById(rootView, id);
      if (addrEdit == null) {
        break missingId;
      }

      id = R.id.area_layout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      EditText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // rootView is passed uncast, so any container that holds all five ids is accepted.
      return new SenderAddrViewBinding(rootView, addrEdit, areaLayout, areaTv, nameTv, phoneTv);
    }
    // On failure the resolved name, of the form package:id/entry, is built only at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
