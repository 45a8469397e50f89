import java.util.TimerTask;

final class DelayedCall extends TimerTask
{
    public DelayedCall(int i)
    {
        code = i;
    }

    public final void run()
    {
        ArcadeFishing.onDelayedCall(code);
    }

    private int code;
}
