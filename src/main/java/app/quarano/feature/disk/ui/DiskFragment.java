/*
 * Shows the disk view model's image once it has loaded. The view model is created lazily through
 * Koin, and onViewCreated builds an ImageHelper, then subscribes render to the view model's state
 * flow for the view's lifecycle. render logs every state and acts only on a Success event.
 * ImageHelper turns a Success into a file URI and sets it on the ImageView, which is reached
 * through the view-binding delegate built with FragmentDiskBinder.
 */
package app.quarano.feature.disk.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.quarano.R;
import app.quarano.databinding.ImageCardBinding;
import app.disk.data.SUVImageRepository;
import app.quarano.feature.disk.reduce.DiskViewModel;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import net.telsavo.extension.FragmentViewBindingDelegate;
import net.telsavo.extension.ObserverImpl;

import kotlinx.coroutines.flow.StateFlow;

import timber.log.Timber;

/**
 * Disk Fragment.
 */
public final class DiskFragment extends Fragment  {
	/**
	 * This is set in onViewCreated. If a Success state were rendered before then, render throws an
	 * uninitialised-property error.
	 */
	public DiskFragment.ImageHelper imageHelper;
	/**
	 * Wraps a DiskViewModelProvider, and the view model is fetched on the first getValue.
	 * LazyThreadSafetyMode.NONE means there is no locking, so it must be read from one thread.
	 */
	public final Lazy diskViewModel;

	public final FragmentViewBindingDelegate binding;

	/**
	 * Property metadata for the binding delegate. Index 0 is empty, and ImageHelper passes index
	 * 1, the binding property.
	 */
	public static final KProperty<Object>[] viewBindingProperties = new KProperty[] {
		null,
		(new PropertyReference1Impl(JvmClassMappingKt.getKotlinClass(DiskFragment.class),
		"binding", "getBinding()Lapp/quarano/databinding/FragmentDiskBinding;")
	) };


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.imageHelper = new DiskFragment.ImageHelper();
		// This first access creates the view model through the lazy provider.
		DiskViewModel model = (DiskViewModel) diskViewModel.getValue();
		StateFlow flow = model.getState();
		// The view's lifecycle is used rather than the fragment's, so the subscription follows the
		// view, which can be destroyed and recreated while the fragment lives.
		LifecycleOwner loc = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(loc, "viewLifecycleOwner");
		// adapts render() to the observer's callback
		final class RenderReference extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
				public RenderReference(DiskFragment fragment) {
						super(2, fragment, DiskFragment.class,
									"render",
									"render(Lapp/quarano/feature/disk/ui/DiskViewModel$State;)V",
									4);
				}

				/**
				 * Renders the state, then always returns Unit.INSTANCE because render itself returns
				 * nothing.
				 */
				@Override public Object invoke(Object state, Object continuation) {
						((DiskFragment) receiver).render((DiskViewModel.State) state);
						return Unit.INSTANCE;
				}
		}
		new ObserverImpl<>(loc, flow, new RenderReference(this));
	}

	private void render(DiskViewModel.State state) {
			Timber.d(state.toString());
			final SUVImageRepository.ImageEvent imageState = state.getImageLoadingState();
			// only a loaded image is shown
			if (imageState instanceof SUVImageRepository.ImageEvent.LoadingProgress) {
			} else if (imageState instanceof SUVImageRepository.ImageEvent.StartImageLoading) {
			} else if (imageState instanceof SUVImageRepository.ImageEvent.Error) {
			} else if (imageState instanceof SUVImageRepository.ImageEvent.Success) {
					// The field is read into a local so the null check and the call see the same
					// value.
					DiskFragment.ImageHelper imageHelper = this.imageHelper;
					if (imageHelper != null) {
							imageHelper.render((SUVImageRepository.ImageEvent.Success) imageState);
					} else {
							Intrinsics.throwUninitializedPropertyAccessException("imageHelper");
							throw null;
					}
			}
	}

	public DiskFragment() {
		// Passing the layout id to Fragment's constructor lets the default onCreateView inflate
		// fragment_disk, so no onCreateView override is needed.
		super(R.layout.fragment_disk);
		this.diskViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
			new DiskViewModelProvider(this, null, null));
			this.binding = net.telsavo.extension.FragmentViewBindingDelegateKt.viewBinding(this, FragmentDiskBinder.INSTANCE);
	}

	public final class ImageHelper {
			public final void render(SUVImageRepository.ImageEvent.Success state) {
					Intrinsics.checkNotNullParameter(state, "state");
					Timber.d(state.toString());
					final ImageCardBinding binder = (ImageCardBinding)
						binding.getValue(DiskFragment.this, viewBindingProperties[1]);
					final ImageView imageView = binder.image;
					// Uri.fromFile gives a file URI for the image file, which setImageURI then
					// decodes and displays.
					final Uri uri = Uri.fromFile(state.image);
					Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(this)");
					imageView.setImageURI(uri);
			}
	}
}
