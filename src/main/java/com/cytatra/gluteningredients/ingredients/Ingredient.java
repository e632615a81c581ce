/*
 * Holds an ingredient's name and gluten-free flag, both fixed at construction and only read
 * afterwards.
 */
package com.cytatra.gluteningredients.ingredients;

public class Ingredient {
	private final String name;
	private final boolean glutenFree;

	public Ingredient(String name, boolean glutenFree) {
		this.name = name;
		this.glutenFree = glutenFree;
	}

	public String getName() {
		return name;
	}

	public boolean isGlutenFree() {
		return glutenFree;
	}
}
