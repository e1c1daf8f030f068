package com.drink.juice.cocktail.simulator.relax;

import com.dorvivia.developer.caller.screen.flash.gps.locator.base.NewBaseDialogFragment;

/**
 * A dialog button's click listener; ClickActionDispatcher does the work.
 */
public final class ViewClickDispatcher extends ClickActionDispatcher {
    /**
     * Adds nothing; the action number alone decides what a click does.
     */
    public ViewClickDispatcher(NewBaseDialogFragment dialog, int action) {
        super(dialog, action);
    }
}
