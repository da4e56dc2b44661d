package core;

/** Told the size a StoriesView takes once its stories are laid out. */
public interface SizeListener {
    void onSizeChanged(int width, int height);
}
