/*
 * Gathers unrelated demo methods that share no state. main is the program entry point and prints a
 * greeting. The currentDate methods return the current time as a Date. The checkClockOrder methods
 * compare later clock readings with a first one and print the result. The throwWrappedFailure
 * methods always throw an unchecked exception, and the spinEmptyLoop methods run ten empty passes.
 * Every method stands alone.
 */
package com.renladex.fooddiscount.ui.demo;

import java.util.Date;

public class SampleTasks {
    /**
     * Entry point for running the class directly. args is not read, and the output is a single
     * Hello line.
     */
    public static void main(String[] args) {
        System.out.println("Hello");

    }

    public Date currentDateTwo() {
        // Returns a new Date for each call, taken at the millisecond the call runs.
        return new Date();
    }

    public void throwWrappedFailureB() {
        try {
            // Throws and catches a checked Exception in the same method, then rethrows it as the
            // cause of a RuntimeException, so every call fails with message Failed inside.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderB() {
        // The reading kept for comparison. The two tests below each read the clock anew.
        long pastTimeMillis = System.currentTimeMillis();
        // Reachable only when the system time is adjusted backwards between the two readings, such
        // as 5000 followed by 4998.
        if (System.currentTimeMillis() < pastTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderC() {
        long pastTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void checkClockOrderD() {
        long pastTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmptyLoopB() {
        // Counts i from 0 to 9 with nothing in the body, so the method returns with no effect.
        for (int i = 0; i < 10; i++) {

        }
    }


    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderA() {
        long pastTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void spinEmptyLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public Date currentDateOne() {
        return new Date();
    }

}
