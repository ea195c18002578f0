/*
 * Offers a static back-press hook whose body does nothing.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

public class BackPressHandler {

    public static void handleBackPress() {
    }
}
