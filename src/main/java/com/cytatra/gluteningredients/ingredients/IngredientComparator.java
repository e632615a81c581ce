package com.cytatra.gluteningredients.ingredients;

import java.util.Comparator;

/**
 * Ordering is case-sensitive String order: a leading space sorts first, and "collagen" lands after
 * "Zinc Oxide".
 */
public class IngredientComparator implements Comparator<Ingredient> {
    @Override
    public int compare(Ingredient arg0, Ingredient arg1){
    	return arg0.getName().compareTo(arg1.getName());
    }
}
