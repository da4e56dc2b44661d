package app.languages;

/**
 * Injector of LanguageBottomSheetFragment: the fragment component implements it (in the generated
 * component it stands under the name HomeFragment2, which extends it). Nothing is injected into
 * the sheet.
 */
public interface LanguageBottomSheetFragmentInjector {
}
