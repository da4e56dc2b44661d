package L4;

import android.widget.SeekBar;

import app.common.SeekBarPostAction;
import app.ui.binding.ChartBinding;

import com.welrotix.saathi.data.models.response.referral.EarningsData;
import com.welrotix.saathi.data.models.response.syraTor.SyraTorAvailabilityDetails;
import com.welrotix.smartstaffcommon.views.SemiPieChart;

/**
 * Work posted to a view once it is laid out; kind picks it: 9 moves the advance slider (second,
 * a SeekBar) to the step the availability details (third) select, or to the maximum when none is
 * selected; 10 draws the earnings breakup (third, EarningsData) on the payout chart card's
 * semi-pie chart (second, a ChartBinding).
 */
public final class SemiPieChartRunnable implements Runnable {
    public final int kind;
    public final Object second;
    public final Object third;

    public SemiPieChartRunnable(int kind, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                SeekBar seekBar = (SeekBar) second;
                SyraTorAvailabilityDetails details = (SyraTorAvailabilityDetails) third;
                int selected = details.getSelectedStep();
                int step = selected > 0 ? Math.min(selected, seekBar.getMax()) : seekBar.getMax();
                SeekBarPostAction.moveTo(seekBar, step);
                return;
            }
            default: {
                ChartBinding chartCard = (ChartBinding) second;
                EarningsData earnings = (EarningsData) third;
                ((SemiPieChart) chartCard.contentItem).setPieChart(earnings.getAmountBreakup());
            }
        }
    }
}
