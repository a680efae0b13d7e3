/*
 * Keeps the play state and the callback that every state change is reported to; subclasses change
 * state only through setState.
 */
package com.dorrobex.module.tiny.media;

import com.dorrobex.module.tiny.state.PlayState;

/**
 * What every player shares: the callback and the play state.
 */
public abstract class AbsSimplePlayer implements IPlayer {
    protected PlayCallback mPlayCallback;
    private int mState = PlayState.STATE_NORMAL;

    @Override
    public void setPlayCallback(PlayCallback callback) {
        mPlayCallback = callback;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void setState(int state) {
        // The state is stored before the callback, so a getState call made inside the callback
        // already sees the new value.
        mState = state;
        if (mPlayCallback != null) mPlayCallback.onPlayStateChanged(state);
    }
}
