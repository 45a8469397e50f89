/*
 * A timer task that, when run, passes its stored integer code to ArcadeFishing.onDelayedCall.
 */
import java.util.TimerTask;

final class DelayedCall extends TimerTask
{
    public DelayedCall(int code)
    {
        this.code = code;
    }

    public final void run()
    {
        ArcadeFishing.onDelayedCall(code);
    }

    private int code;
}
