/*
 * Supplies an ingredient set that starts empty, because nothing in this class adds to its shared
 * static list.
 */
package com.cytatra.gluteningredients.ingredients;

import java.util.ArrayList;
import java.util.List;

public class EmptyIngredients extends Ingredients {
	private static List<Ingredient> ingredientList = new ArrayList<Ingredient>();

	@Override
	public List<Ingredient> getIngredients() {
		return ingredientList;
	}

}
