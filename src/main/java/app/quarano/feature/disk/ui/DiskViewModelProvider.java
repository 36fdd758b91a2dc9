/*
 * Zero-argument function that DiskFragment's lazy property calls to get the DiskViewModel from
 * Koin, scoped to the given fragment's ViewModelStore. getViewModel receives null for both the
 * qualifier and the parameters.
 */
package app.quarano.feature.disk.ui;

import androidx.fragment.app.Fragment;

import app.quarano.feature.disk.reduce.DiskViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

public final class DiskViewModelProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override public Object invoke() {
		return ViewModelStoreOwnerExtKt.getViewModel(fragment, null, null, JvmClassMappingKt.getKotlinClass(DiskViewModel.class), null);
	}

	public DiskViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
		// super(0) records that the function takes no arguments.
		super(0); this.fragment = fragment; }
}
