/*
 * A no-argument supplier whose behaviour is set by supplierKind across three shared instances.
 * Kind 0 returns a new random UUID string on every call. Kinds 1 and 2 return null, which gives
 * the constants holders a null default.
 */
package app.launcher;

import lang.ArityLambda;

import functions.NoArgFunction;

import java.util.UUID;

public final class UuidSupplier extends ArityLambda implements NoArgFunction {
    public static final UuidSupplier RANDOM_UUID = new UuidSupplier(0, 0);
    public static final UuidSupplier CONSTANTS_DEFAULT = new UuidSupplier(0, 1);
    public static final UuidSupplier ALTERNATE_CONSTANTS_DEFAULT = new UuidSupplier(0, 2);

    @Override
    public final Object invoke() {
        switch (supplierKind) {
            case 0: {
                String uuidString = UUID.randomUUID().toString();
                return uuidString;
            }
        }
        return null;
    }

    public final int supplierKind;

    public UuidSupplier(int arity, int kindValue) {
        super(arity);
        supplierKind = kindValue;
    }
}
