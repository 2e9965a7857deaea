/*
 * Stand-in for the virtual-app engine's reflection helper: hands each call on to jOOR.
 */
package com.lorrerex.os.helper.utils;

public final class Reflect {
    private final org.joor.Reflect reflect;

    private Reflect(org.joor.Reflect reflect) {
        this.reflect = reflect;
    }

    public static Reflect on(Object object) {
        return new Reflect(org.joor.Reflect.on(object));
    }

    public Reflect call(String name, Object... args) {
        return new Reflect(reflect.call(name, args));
    }

    public <T> T get() {
        return reflect.get();
    }
}
