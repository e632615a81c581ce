/*
 * Orders ingredients by name using case-sensitive String.compareTo, so uppercase letters sort
 * before lowercase ones.
 */
package com.cytatra.gluteningredients.ingredients;

import java.util.Comparator;

public class IngredientComparator implements Comparator<Ingredient> {
    @Override
    public int compare(Ingredient first, Ingredient second){
    	return first.getName().compareTo(second.getName());
    }
}
