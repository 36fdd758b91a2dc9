/*
 * Sets up the app's main screen: it locks the activity to portrait, inflates its layout and then
 * starts the app's initialisation as a coroutine. Because the coroutine runs in the lifecycle
 * scope, it is cancelled when the activity is destroyed.
 */
package app.quarano;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.main.InitActivityAppCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivity extends AppCompatActivity {

	@Override public void onCreate(Bundle savedInstanceState) {
		// The orientation is requested before super.onCreate and before the layout is set, so the
		// layout is first inflated in portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// launches initActivityApp in the activity's lifecycle scope
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					 (scope, continuation) -> InitActivityAppCoroutineKt.initActivityApp(continuation));
	}
}
