/*
 * Runs one deferred action chosen by `action` against an untyped `target`, with `code` as its
 * argument. Actions 0 to 6 call sendLossNotification with 0, `code` and null on the ad of one of
 * seven ad holder types. Action 7 sets dialog text, 8 selects and shows a wheel item, and any
 * other value treats `code` as an Android audio focus change for a player.
 */
package ads.adapter;

import utils.StorageUtils;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.dalbenix.nhealthywalk.views.CustomWheelView;

import media.MediaPlayerAdapter;
import player.AudioFocusListener;
import player.PlayerController;

public final class AdActionTask implements Runnable {

  public final Object target;
  public final int code;
  public final int action;

  /**
   * The runtime type of `t` must match the holder that `action` selects, or the cast in run throws
   * ClassCastException.
   */
  public AdActionTask(int status,int action,Object t) {
    this.action = action;
    this.target = t;
    this.code = status;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        ((AdConfig) target).bannerView.sendLossNotification(0, code, null);
        return;
      case 1:
        ((NativeAdBridge) target).adData.sendLossNotification(0, code, null);
        return;
      case 2:
        ((VideoAdBridge) target).ad.sendLossNotification(0, code, null);
        return;
      case 3:
        ((AdBanner) target).ad.sendLossNotification(0, code, null);
        return;
      case 4:
        ((AdFeed) target).interstitialAd.sendLossNotification(0, code, null);
        return;
      case 5:
        ((AdReward) target).ad.sendLossNotification(0, code, null);
        return;
      case 6:
        ((GdtAdHolder) target).ad.sendLossNotification(0, code, null);
        return;
      case 7:
        ((ModalDialog) target).e.setText(code);
        return;
      case 8:
        // Example for a cyclic wheel with 10 items, 5 visible and code 3: 1073741823 / 10 =
        // 107374182, times 10 is 1073741820, and adding 3 and subtracting 2 gives 1073741821,
        // which is item 1 modulo 10. When the list is empty the index is always 0.
        int cj = code;
        CustomWheelView cwv = (CustomWheelView) target;
        if (StorageUtils.isEmpty(cwv.items)) {
          cj = 0;
        } else if (cwv.cyclic) {
          // a cyclic wheel starts near the middle of its virtual range
          cj = cwv.items.size() * (1073741823 / cwv.items.size()) + cj - cwv.visibleItemCount / 2;
        }
        CustomWheelView.selectIndex(cwv, cj);
        CustomWheelView.refresh(cwv);
        cwv.setVisibility(0);
        return;
      default:
        // audio focus change
        AudioFocusListener state = (AudioFocusListener) target;
        PlayerController controller = (PlayerController) state.playerRef.get();
        if (controller == null) {
          return;
        }
        int i = code;
        // -3 is a transient loss where ducking is allowed, so the volume drops to 0.1 only while
        // the controller is active, playing and not muted.
        if (i == -3) {
          if (controller.isActive() && controller.player.isPlaying() && !controller.muted) {
            MediaPlayerAdapter player = controller.player;
            if (player != null) {
              player.setVolume(0.1f, 0.1f);
            }
            return;
          }
          return;
        } else if (!(i == -2 || i == -1)) {
          if (i != 1 && i != 2) {
            return;
          }
          // Playback resumes only if a focus loss or a pending request paused it, and both flags
          // are then cleared so a second gain does not resume again.
          if (state.pendingResume || state.pausedByFocusLoss) {
            controller.resume();
            state.pendingResume = false;
            state.pausedByFocusLoss = false;
          }
          if (!controller.muted) {
            MediaPlayerAdapter player = controller.player;
            if (player != null) {
              player.setVolume(1.0f, 1.0f);
            }
            return;
          }
          return;
        } else if (controller.isActive() && controller.player.isPlaying()) {
          state.pausedByFocusLoss = true;
          controller.pause();
          return;
        } else {
          return;
        }
    }
  }
}
