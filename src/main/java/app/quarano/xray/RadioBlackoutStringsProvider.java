/*
 * Supplies radio-blackout text from Android resources: two string arrays and two titles, one of
 * each for navigation and one for HF radio. Each of the four values is a Kotlin Lazy built on a
 * loader object. The loader's integer selector picks which resource to read, and the loader runs
 * on the first read of the Lazy's value, after which the result is kept. The Resources are held
 * only through a WeakReference. If they have been collected by that first read, the loader returns
 * null, and that null becomes the cached value. The nested RadioBlackoutStrings pairs one
 * navigation string with one HF radio string.
 */
package app.quarano.xray;

import android.content.res.Resources;

import app.quarano.R;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class RadioBlackoutStringsProvider {

  /**
   * Weak so that this provider does not keep the Resources alive. Every loader calls get() when it
   * runs, not when it is built, and returns null for a cleared reference.
   */
  public final WeakReference<Resources> resources;

  /**
   * LazyThreadSafetyMode.NONE adds no locking, so first reads from several threads at once may
   * each run the loader. Selector 1 reads the navigation array.
   */
  public final kotlin.Lazy navigationItems = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
      new RadioBlackoutArrayLoader(1, this));
  /**
   * Selector 0 reads the HF radio array; computed once, on the first read of value.
   */
  public final kotlin.Lazy hfRadioItems = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
      new RadioBlackoutArrayLoader(0, this));

  /**
   * Same selector scheme as the arrays, here 1 for the navigation title string.
   */
  public final kotlin.Lazy navigationTitle = kotlin.LazyKt
      .lazy(kotlin.LazyThreadSafetyMode.NONE, new RadioBlackoutTitleLoader(1, this));
  /**
   * Selector 0 gives the HF radio title string.
   */
  public final kotlin.Lazy hfRadioTitle = kotlin.LazyKt
      .lazy(kotlin.LazyThreadSafetyMode.NONE, new RadioBlackoutTitleLoader(0, this));

  public RadioBlackoutStringsProvider(Resources resources) {
    this.resources = new WeakReference<>(resources);
  }

  /**
   * Value holder whose equals compares both strings with null-aware equality.
   */
  public static final class RadioBlackoutStrings {

    public final String navigation;
    public final String hfRadio;

    public RadioBlackoutStrings(String navigation, String hfRadio) {
      this.navigation = navigation;
      this.hfRadio = hfRadio;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof RadioBlackoutStrings)) {
        return false;
      }

      RadioBlackoutStrings other = (RadioBlackoutStrings) o;
      if (!Intrinsics.areEqual(navigation, other.navigation)) {
        return false;
      }

      return Intrinsics.areEqual(hfRadio, other.hfRadio);
    }

    @Override
    public int hashCode() {
      // Computes navigation * 31 + hfRadio over the same two fields that equals compares.
      return hfRadio.hashCode() + navigation.hashCode() * 31;
    }

    @Override
    public String toString() {
      return "RadioBlackoutStrings(navigation=" + navigation + ", hfRadio=" + hfRadio + ')';
    }
  }

  // Loads a string array: 0 selects the HF radio array, 1 the navigation array.
  public static final class RadioBlackoutArrayLoader extends kotlin.jvm.internal.Lambda<String[]> implements
      kotlin.jvm.functions.Function0<String[]> {

    public final int arrayId;
    public final RadioBlackoutStringsProvider provider;

    public RadioBlackoutArrayLoader(int arrayId, RadioBlackoutStringsProvider provider) {
      super(0);
      this.arrayId = arrayId;
      this.provider = provider;
    }

    @Override
    public String[] invoke() {
      // The weak reference is read at call time, so whether this returns an array depends on the
      // Resources still being reachable when the Lazy is first evaluated.
      if (arrayId == 0) {
        Resources resources = provider.resources.get();
        if (resources == null) {
          return null;
        }

        return resources.getStringArray(R.array.space_weather_radio_blackout_hf_radio);
      } else if (arrayId == 1) {
        Resources resources = provider.resources.get();
        if (resources == null) {
          return null;
        }

        return resources.getStringArray(R.array.space_weather_radio_blackout_navigation);
      }

      // Other selectors are not supported.
      throw null;
    }

  }

  // Loads a title: 0 selects the HF radio title, 1 the navigation title.
  public static final class RadioBlackoutTitleLoader extends kotlin.jvm.internal.Lambda<String> implements
      kotlin.jvm.functions.Function0<String> {

    public final int type;
    public final RadioBlackoutStringsProvider provider;

    public RadioBlackoutTitleLoader(int type, RadioBlackoutStringsProvider provider) {
      super(0);
      this.type = type;
      this.provider = provider;
    }

    @Override
    public String invoke() {
      // Mirrors the array loader: 0 reads the HF radio title, 1 the navigation title, each through
      // the weak reference at call time.
      if (type == 0) {
        Resources resources = provider.resources.get();
        if (resources == null) {
          return null;
        }

        return resources.getString(R.string.space_weather_radio_blackout_hf_radio_title);
      } else if (type == 1) {
        Resources resources = provider.resources.get();
        if (resources == null) {
          return null;
        }

        return resources.getString(R.string.space_weather_radio_blackout_navigation_title);
      }

      // Other selectors are not supported.
      throw null;
    }

  }

}
