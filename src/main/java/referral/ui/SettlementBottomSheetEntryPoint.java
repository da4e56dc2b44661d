/*
 * An empty marker interface that SettlementBottomSheetFragmentBase casts the result of
 * generatedComponent() to.
 */
package referral.ui;

public interface SettlementBottomSheetEntryPoint {
}
