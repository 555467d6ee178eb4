// Stand-in for JiaoZiVideoPlayer's JCVideoPlayerStandard (not served in a usable form here): a
// black full-screen player laid over the activity, playing the url through ExoPlayer, with a
// close button; closing or back releases the player and removes it.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class JCVideoPlayerStandard extends FrameLayout {
    private SimpleExoPlayer player;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setFocusableInTouchMode(true);
    }

    /** Plays {@code url} full screen in a new player of {@code playerClass}; the extra objects (titles) are not shown. */
    public static void startFullscreen(Context context, Class<? extends JCVideoPlayerStandard> playerClass,
                                       String url, Object... objects) {
        Activity activity = findActivity(context);
        if (activity == null) return;
        JCVideoPlayerStandard view;
        try {
            view = playerClass.getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        // The player is only laid over the content here; JiaoZiVideoPlayer's startFullscreen also
        // hides the action bar and turns the screen to landscape.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.play(url);
    }

    private void play(String url) {
        player = new SimpleExoPlayer.Builder(getContext()).build();
        StyledPlayerView playerView = new StyledPlayerView(getContext());
        playerView.setPlayer(player);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> close());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
        requestFocus();
    }

    private void close() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * Back is caught here while the player holds focus; with JiaoZiVideoPlayer the activity calls
     * JCVideoPlayer.backPress() from onBackPressed instead.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) close();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
