// Local stand-in for the old support library's android.support.v7.app.ActionBarActivity, which the
// served appcompat-v7 (28.0.0) no longer has; it was the deprecated name of AppCompatActivity.
package android.support.v7.app;

public class ActionBarActivity extends AppCompatActivity {
}
