/*
 * Provides stand-alone demo methods without fields or calls to each other. workDate methods return
 * a Date for now. verifyOrder methods read the clock several times and print whether it went back,
 * stayed equal or advanced. throwWrappedJob methods always throw an unchecked exception that wraps
 * a checked one. printNotice methods print a greeting, and spinJobLoop methods iterate ten times
 * without work. Callers may use them in any order.
 */
package com.renladex.fooddiscount.ui.demo;

import java.util.Date;

public class SampleWorker {
    public Date workDateOne() {
        // Produces a fresh Date for the current millisecond on each call.
        return new Date();
    }

    public void verifyOrderA() {
        // Only this reading is stored. Every branch test reads the clock again.
        long previousTimeMillis = System.currentTimeMillis();
        // True only if the clock was set back between the two calls. For example, 7000 then 6990
        // prints the time-travel line.
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedJobC() {
        try {
            // Caught at once and rethrown wrapped, so each call ends in a RuntimeException whose
            // cause is an Exception with message Failed, and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedJobD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyOrderC() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyOrderB() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date workDateTwo() {
        return new Date();
    }

    public static void printNoticeA(String[] args) {
        // args is unused. The output is always a single Hello line.
        System.out.println("Hello");
    }

    public void verifyOrderD() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedJobB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date workDateThree() {
        return new Date();
    }

    public void throwWrappedJobA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedJobE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyOrderE() {
        long previousTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeB(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeC(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedJobF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinJobLoopA() {
        // Ten empty passes, i from 0 to 9. Nothing changes when it returns.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinJobLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinJobLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
