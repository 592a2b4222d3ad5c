/*
 * Countdown that drives MainClass.adTimerFinished. Each tick holds the flag false and the finish
 * sets it true, so the flag records whether the delay since the last closed ad has run out.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.os.CountDownTimer;

class AdDelayTimer extends CountDownTimer
{
	final MainClass owner;


	AdDelayTimer(MainClass owner, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}


	@Override
	public void onFinish()
	{
		MainClass.adTimerFinished = true;
	}


	@Override
	public void onTick(long millisUntilFinished)
	{
		MainClass.adTimerFinished = false;
	}
}
