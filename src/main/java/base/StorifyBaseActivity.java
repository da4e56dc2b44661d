package base;

import androidx.appcompat.app.AppCompatActivity;

import host.StoryTarget;

/**
 * Base of the stories SDK's screens (the slider and the story by handle): an AppCompat activity
 * that story pages report their actions to.
 */
public abstract class StorifyBaseActivity extends AppCompatActivity implements StoryTarget {
}
