package app.support3;

import com.welrotix.saathi.data.models.others.NavItemName;

/**
 * The switch map javac makes for a switch over NavItemName (MultiViewAdapter picks the More-menu
 * icon with it): each entry's ordinal maps to its case number, 0 for entries the switch has no
 * case for. Case 1 is the notifications bell; HOME is case 9, which has no icon of its own.
 */
public final class NavItemSwitchMap {
    public static final int[] $SwitchMap$com$welrotix$saathi$data$models$others$NavItemName =
            new int[NavItemName.values().length];

    static {
        int[] map = $SwitchMap$com$welrotix$saathi$data$models$others$NavItemName;
        map[NavItemName.NOTIFICATIONS.ordinal()] = 1;
        map[NavItemName.KYC.ordinal()] = 2;
        map[NavItemName.PAYOUT.ordinal()] = 3;
        map[NavItemName.TIERS.ordinal()] = 4;
        map[NavItemName.SCRATCH_CARDS.ordinal()] = 5;
        map[NavItemName.REFERRALS.ordinal()] = 6;
        map[NavItemName.JOBS.ordinal()] = 7;
        map[NavItemName.REQUEST_TO_CALLBACK.ordinal()] = 8;
        map[NavItemName.HOME.ordinal()] = 9;
        map[NavItemName.LOGOUT.ordinal()] = 10;
        map[NavItemName.COMING_SOON.ordinal()] = 11;
    }

    private NavItemSwitchMap() {
    }
}
