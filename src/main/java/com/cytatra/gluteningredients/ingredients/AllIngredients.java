/*
 * Merges the safe and unsafe sets into one list sorted by name. The list is built once in a static
 * initializer and shared by every instance.
 */
package com.cytatra.gluteningredients.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllIngredients extends Ingredients {
	/**
	 * getIngredients returns this same list rather than a copy, so a change made through it is
	 * seen by all instances.
	 */
	private static List<Ingredient> ingredientList = new ArrayList<Ingredient>();
	static {
		addIngredients(ingredientList, new SafeIngredients());
		addIngredients(ingredientList, new UnsafeIngredients());
		
        Collections.sort(ingredientList, new IngredientComparator());
	}

	@Override
	public List<Ingredient> getIngredients() {
		return ingredientList;
	}

}
