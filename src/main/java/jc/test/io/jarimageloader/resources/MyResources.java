package jc.test.io.jarimageloader.resources;

/**
 * The Class MyResources is just a class to get a reference to the package which holds the resources, using the class
 * loader for our "resources" package
 *
 */
public class MyResources {
	/*
	 * Just keep this empty class to have a reference to the package where we also have our recources like GIF or JPG files to use in our application
	 */
}
