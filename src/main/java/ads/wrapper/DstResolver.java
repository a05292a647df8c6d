package ads.wrapper;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import app.util.MathUtil;
import logging.ErrorLogger;
import app.panchang.PanchangUtils;

public final class DstResolver implements LoopMonitor, ActionHandler, EventDelegate {
    public final int kind;
    public Object calculator;

    public DstResolver() {
        kind = 6;
        calculator = new MathUtil();
    }

    // Dates are in the form dd:MM:yyyy.
    public final String findSecondSunday(int year, int month) {
        // Starts from "01:MM:yyyy". The month is zero-padded to two digits so that substring(3, 5)
        // can parse it back; for example, month 3 and year 2024 give "01:03:2024".
        StringBuilder builder = androidx.activity.e_2.a("01:");
        String date = builder.append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        String result = "";
        int count = 0;
        // Thirty-one steps can run past the end of the month. The month check on characters 3 to 5
        // drops those days.
        for (int day = 1; day <= 31; day++) {
            date = MathUtil.nextDay(date);
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                count++;
                result = date;
                if (count == 2) {
                    return result;
                }
            }
        }
        // If fewer than two Sundays matched, this returns the last one found, or "" if none
        // matched.
        return result;
    }

    public final String findFirstSunday(int year, int month) {
        StringBuilder builder = androidx.activity.e_2.a("01:");
        String date = builder.append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        for (int day = 1; day <= 31; day++) {
            date = MathUtil.nextDay(date);
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                return date;
            }
        }
        // An empty string means no matching Sunday was found.
        date = "";
        return date;
    }

    public final String findLastSunday(int year, int month) {
        StringBuilder builder = androidx.activity.e_2.a("01:");
        String date = builder.append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        String result = "";
        // Every matching Sunday overwrites the previous one, so the latest one in the month is
        // returned.
        for (int day = 1; day <= 31; day++) {
            date = MathUtil.nextDay(date);
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                result = date;
            }
        }
        return result;
    }

    public final String findThirdSunday(int year, int month) {
        StringBuilder builder = androidx.activity.e_2.a("01:");
        String date = builder.append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        String result = "";
        int count = 0;
        for (int day = 1; day <= 31; day++) {
            date = MathUtil.nextDay(date);
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                count++;
                result = date;
                if (count == 3) {
                    return result;
                }
            }
        }
        // If fewer than three Sundays matched, this returns the last one found, or "" if none
        // matched.
        return result;
    }

    @Override
    public final void dispatch(Object arg0) {
        // The constructor always sets kind to 6, so only the default branch runs, and arg0 must
        // then be a LazyTask.
        switch (this.kind) {
            case 2: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) arg0;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ParcelClient) calculator).sendDescriptor(descriptor);
                } catch (RemoteException remoteException) {
                    // A RemoteException is logged and swallowed, so the caller never sees it.
                    ErrorLogger.logError("Service can't call client", remoteException);
                }
                return;
            }
            default: {
                ((LazyTask) arg0).run();
                return;
            }
        }
    }
}
