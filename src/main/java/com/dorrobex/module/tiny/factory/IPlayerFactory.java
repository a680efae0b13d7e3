/*
 * Factory contract whose create method supplies an AbsSimplePlayer for playback.
 */
package com.dorrobex.module.tiny.factory;

import com.dorrobex.module.tiny.media.AbsSimplePlayer;

public interface IPlayerFactory {
    AbsSimplePlayer create();
}
