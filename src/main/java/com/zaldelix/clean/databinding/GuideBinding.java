/*
 * Declares the guide screen's binding, which holds the ViewPager handed in by a subclass's
 * constructor as a final field. The Guide1 variable sits in a bindable field that the subclass's
 * setGuide assigns.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaldelix.clean.ui.activities.Guide1;

/**
 * Binding for guide_layout: its ViewPager and the bound Guide1.
 */
public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Guide1 mGuide;

  protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setGuide(@Nullable Guide1 guide);
}
