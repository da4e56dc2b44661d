package scratch;

/**
 * The screen a ScratchView reports to: once enough of the card is scratched, the view asks that
 * screen's view model to reveal the selected card.
 */
public interface ScratchListener {
}
