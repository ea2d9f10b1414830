/*
 * Holds small standalone demo methods that share no state and never call one another. The
 * currentStamp methods return a fresh Date. The checkTimeOrder methods compare clock readings and
 * print which way time moved. The throwWrappedError methods always end in a RuntimeException, the
 * printHello methods print a greeting, and the spinCountLoop methods count to ten without doing
 * any work. They can be called in any order.
 */
package com.renladex.fooddiscount.ui.demo;

import java.util.Date;

public class SampleChecks {



    public Date currentStampOne() {
        // Builds a new Date each call, holding the current time to the millisecond, so two calls
        // may return equal or different values.
        return new Date();
    }



    public void checkTimeOrderA() {
        // Only this first reading is kept. Each test below takes a new reading.
        long previousTimeMillis = System.currentTimeMillis();
        // A later reading can be smaller only if the system clock was set back between calls, so
        // this branch is reachable.
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    public Date currentStampTwo() {
        return new Date();
    }

    public static void printHelloA(String[] args) {
        // The args array is ignored. Only "Hello" and a newline are printed.
        System.out.println("Hello");
    }

    public Date currentStampThree() {
        return new Date();
    }



    public void throwWrappedErrorA() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so every call ends
            // with a RuntimeException whose cause carries the message Failed, and callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentStampFour() {
        return new Date();
    }

    public void throwWrappedErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderB() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStampFive() {
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeOrderC() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrderD() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeOrderE() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinCountLoopB() {
        // Runs ten empty iterations, i from 0 to 9, and leaves no state behind.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinCountLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinCountLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public void spinCountLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
