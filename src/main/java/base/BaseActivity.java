package base;

/** The stories SDK's screen base under the name the story-by-handle screen uses; see StorifyBaseActivity. */
public abstract class BaseActivity extends StorifyBaseActivity {
}
