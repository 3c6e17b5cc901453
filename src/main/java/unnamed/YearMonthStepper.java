/*
 * Shifts a stored month by one: invoke writes the captured YearMonth plus or minus one month, as
 * its toString text, into the shared MutableState. direction 0 moves forward, any other value
 * back; repeated calls store the same string.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.time.YearMonth;

import kotlin.Unit;

public final class YearMonthStepper implements Provider {
    public final int direction;
    public final YearMonth month;
    public final MutableState monthState;

    public YearMonthStepper(YearMonth yearMonth, MutableState actionHandler, int i) {
        this.direction = i;
        this.month = yearMonth;
        this.monthState = actionHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0:
                this.monthState.setValue(this.month.plusMonths(1L).toString());
                return Unit.INSTANCE;
            default:
                this.monthState.setValue(this.month.minusMonths(1L).toString());
                return Unit.INSTANCE;
        }
    }
}
