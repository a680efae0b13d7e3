/*
 * Seven callbacks, one per UI state (pause, playing, error, loading, normal, complete, seek
 * buffering), each taking an int seek position.
 */
package com.dorrobex.module.tiny.listener;

/**
 * UI状态改变监听
 */

public interface UIStateChangeListener {
    void onChangeUIPauseState(int seekToPosition);

    void onChangeUIPlayingState(int seekToPosition);

    void onChangeUIErrorState(int seekToPosition);

    void onChangeUILoadingState(int seekToPosition);

    void onChangeUINormalState(int seekToPosition);

    void onChangeUICompleteState(int seekToPosition);

    void onChangeUISeekBufferingState(int seekToPosition);
}
