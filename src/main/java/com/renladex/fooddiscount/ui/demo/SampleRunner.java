/*
 * Collects independent demo methods with no fields and no calls between them. runDate methods
 * return a Date for the moment of the call. verifyClock methods take successive wall-clock
 * readings and print whether time went back, stood still or advanced. throwWrappedRun methods
 * always end in an unchecked exception, printGreeting methods print a greeting, and spinRunLoop
 * methods count to ten with an empty body. No call order is required.
 */
package com.renladex.fooddiscount.ui.demo;

import java.util.Date;

public class SampleRunner {
    public Date runDateOne() {
        // Each call makes a separate Date for the current millisecond, so its value depends only
        // on when the call happens.
        return new Date();
    }

    public void verifyClockA() {
        // The start reading is taken once. The comparisons below read the clock again each time.
        long startTimeMillis = System.currentTimeMillis();
        // This holds only when the system clock moved backwards between readings. For example, a
        // start of 2000 and a later reading of 1999 prints "Time travelling".
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingA(String[] args) {
        // Ignores args and always prints the same word.
        System.out.println("Hello");
    }

    public void throwWrappedRunA() {
        try {
            // The thrown Exception is caught immediately, so the method never returns normally. It
            // always throws a RuntimeException wrapping an Exception with the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockC() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date runDateThree() {
        return new Date();
    }

    public void verifyClockB() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public Date runDateFour() {
        return new Date();
    }

    public void throwWrappedRunB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockF() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinRunLoopB() {
        // Loops with i from 0 to 9 and an empty body, so the call has no visible effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public Date runDateTwo() {
        return new Date();
    }

    public void verifyClockE() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date runDateFive() {
        return new Date();
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public void verifyClockD() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedRunC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinRunLoopA() {
        // Same ten empty iterations as spinRunLoopB.
        for (int i = 0; i < 10; i++) {

        }
    }

}
