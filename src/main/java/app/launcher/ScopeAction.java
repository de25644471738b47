/*
 * A two-argument function that installs a back handler. Given a Composer and a number, it passes
 * the enabled flag and the action to BackHandlers.backHandler, with the composer and 1, and
 * returns EmptyResult.
 */
package app.launcher;

import lang.ArityLambda;

import core.EmptyResult;

import p0.Composer;

import back.BackHandlers;

import functions.NoArgFunction;
import functions.TwoArgFunction;

public final class ScopeAction extends ArityLambda implements TwoArgFunction {
    public final NoArgFunction action;
    public final boolean enabled;
    public ScopeAction(boolean z, NoArgFunction action, int m) {
        super(2);
        this.enabled = z;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        Composer composer = (Composer) object;
        ((Number) obj2).intValue();
        BackHandlers.backHandler(enabled, action, composer, 1);
        return EmptyResult.INSTANCE;
    }
}
