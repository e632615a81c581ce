/*
 * Base class for ingredient sets: subclasses supply getIngredients, and the static helpers here
 * build those lists. The instance methods return new filtered or copied lists.
 */
package com.cytatra.gluteningredients.ingredients;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Ingredients {

	public abstract List<Ingredient> getIngredients();

	/**
	 * Wraps each name in an Ingredient with the same gluten flag, appending them in the order of
	 * the name list.
	 */
	protected static void addIngredients(List<Ingredient> ingredientList, List<String> stringList, boolean glutenFree) {
		for(String ingredient : stringList){
			Ingredient i = new Ingredient(ingredient, glutenFree);
			ingredientList.add(i);
		}
	}
	
	/**
	 * Appends the other set's Ingredient objects themselves, so both lists share the same
	 * instances.
	 */
	protected static void addIngredients(List<Ingredient> ingredientList, Ingredients ingredients){
		for(Ingredient ingredient : ingredients.getIngredients()){
			ingredientList.add(ingredient);
		}
	}

	public List<Ingredient> getMatchingIngredients(String pattern) {
		List<Ingredient> ingredients = new ArrayList<Ingredient>();


		for(Ingredient ingredient : getIngredients()){
			String name = ingredient.getName();
			// Both strings are lowercased with the US locale to give a case-insensitive substring
			// test. For example, "EAT" matches "Wheat", and an empty pattern matches every name.
			if(name.toLowerCase(Locale.US).contains(pattern.toLowerCase(Locale.US)))
				ingredients.add(ingredient);
		}
		return ingredients;
	}

	/**
	 * Returns a new ArrayList, so callers can change it without touching a subclass's shared list.
	 */
	public List<Ingredient> getIngredientsAsList(){
		List<Ingredient> ingredients = new ArrayList<Ingredient>();
		
		for(Ingredient i : getIngredients()){
			ingredients.add(i);
		}
		
		return ingredients;
	}
}
