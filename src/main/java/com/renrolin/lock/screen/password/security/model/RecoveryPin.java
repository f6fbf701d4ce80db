/*
 * Holds one recovery PIN as a string, read and written through its getter and setter.
 */
package com.renrolin.lock.screen.password.security.model;

/**
 * The stored recovery PIN.
 */
public class RecoveryPin {
    public String pin;

    public String getPin() {
        return this.pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
