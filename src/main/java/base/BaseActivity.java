package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat-style activity.
 */
public class BaseActivity extends AppCompatActivity {
}
