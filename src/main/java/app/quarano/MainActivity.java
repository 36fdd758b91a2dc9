package app.quarano;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.main.InitActivityAppCoroutineKt;

import b.a.e.m_2;

public final class MainActivity extends AppCompatActivity {

	@Override public void onCreate(Bundle savedInstanceState) {
		// Portrait is requested before super.onCreate and setContentView, so the first layout is
		// already inflated in portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// launches initActivityApp in the activity's lifecycle scope
		m_2.j1(LifecycleOwnerKt.getLifecycleScope(this), null, null,
					 (scope, continuation) -> InitActivityAppCoroutineKt.initActivityApp(continuation), 3, null);
	}
}
