// Stand-in for androidx.databinding (not served by the registry here): finds the binding class for
// a layout. It asks the modules' DataBinderMapperImpl classes first (the app-wide
// androidx.databinding.DataBinderMapperImpl when there is one, the one of the layout's resource
// package and the one of the calling binding's module, with their dependencies), then falls back to
// the *BindingImpl class that the build would have generated for the layout.
package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

final class BindingLookup {

    private static final String MAPPER_CLASS = "DataBinderMapperImpl";
    private static final List<DataBinderMapper> MAPPERS = new CopyOnWriteArrayList<>();
    private static final Set<String> TRIED_MAPPERS = ConcurrentHashMap.newKeySet();
    /** Simple binding class name ("FragmentMeBinding") to the *BindingImpl classes found for it. */
    private static volatile Map<String, List<String>> sImplIndex;

    private BindingLookup() {
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId,
            Class<?> bindingClass) {
        String entryName = entryName(root.getResources(), layoutId);
        boolean tagAdded = false;
        // Unlike the real library, which only reads the tag that the layout compiler wrote into
        // the processed layout, this lookup adds the tag at run time when the root has none, and
        // removes it again further down if no binding is built.
        if (root.getTag() == null && entryName != null) {
            // The binding compiler writes this tag into the layout's root; the generated mappers check it.
            root.setTag("layout/" + entryName + "_0");
            tagAdded = true;
        }
        loadMappers(root.getResources(), layoutId, bindingClass);
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // The real library stops after its generated mappers and returns their result, null
        // included. This lookup goes on: it constructs the binding's Impl class, then the binding
        // class itself, then any *BindingImpl class found on the class path under the name derived
        // from the layout.
        ViewDataBinding binding = null;
        if (bindingClass != null && ViewDataBinding.class.isAssignableFrom(bindingClass)) {
            binding = construct(bindingClass.getName() + "Impl", component, root);
            if (binding == null) {
                binding = construct(bindingClass.getName(), component, root);
            }
        }
        if (binding == null && entryName != null) {
            for (String implName : implsFor(bindingName(entryName))) {
                binding = construct(implName, component, root);
                if (binding != null) {
                    break;
                }
            }
        }
        if (binding == null && tagAdded) {
            root.setTag(null);
        }
        return binding;
    }

    static ViewDataBinding bind(DataBindingComponent component, View[] roots, int layoutId) {
        if (roots.length == 0) {
            return null;
        }
        loadMappers(roots[0].getResources(), layoutId, null);
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * The real library builds one merged mapper from the app's generated DataBinderMapperImpl and
     * its dependencies. Here, on every call, the mappers of the layout's resource package and of
     * the binding class's module are also tried. A mapper that fails to load is skipped silently
     * rather than failing the bind.
     */
    private static void loadMappers(Resources resources, int layoutId, Class<?> bindingClass) {
        addMapper("androidx.databinding." + MAPPER_CLASS);
        try {
            addMapper(resources.getResourcePackageName(layoutId) + "." + MAPPER_CLASS);
        } catch (Resources.NotFoundException ignored) {
            // An unknown id has no package; the other mappers are still asked.
        }
        if (bindingClass != null) {
            String pkg = packageOf(bindingClass.getName());
            if (pkg.endsWith(".databinding")) {
                pkg = pkg.substring(0, pkg.length() - ".databinding".length());
            }
            addMapper(pkg + "." + MAPPER_CLASS);
        }
    }

    private static void addMapper(String className) {
        if (!TRIED_MAPPERS.add(className)) {
            return;
        }
        try {
            Class<?> type = Class.forName(className, true, BindingLookup.class.getClassLoader());
            if (DataBinderMapper.class.isAssignableFrom(type)
                    && !Modifier.isAbstract(type.getModifiers())) {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                addMapper((DataBinderMapper) constructor.newInstance());
            }
        } catch (Throwable ignored) {
            // No such module mapper, or one that refers to classes this build leaves out.
        }
    }

    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : MAPPERS) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        MAPPERS.add(mapper);
        TRIED_MAPPERS.add(mapper.getClass().getName());
        List<DataBinderMapper> dependencies;
        try {
            dependencies = mapper.collectDependencies();
        } catch (Throwable e) {
            // A dependency list naming a module left out of this build cannot be built at all.
            return;
        }
        if (dependencies != null) {
            for (DataBinderMapper dependency : dependencies) {
                addMapper(dependency);
            }
        }
    }

    private static ViewDataBinding construct(String className, DataBindingComponent component,
            View root) {
        try {
            Class<?> type = Class.forName(className, true, BindingLookup.class.getClassLoader());
            if (!ViewDataBinding.class.isAssignableFrom(type)
                    || Modifier.isAbstract(type.getModifiers())) {
                return null;
            }
            Constructor<?> constructor =
                    type.getDeclaredConstructor(DataBindingComponent.class, View.class);
            constructor.setAccessible(true);
            return (ViewDataBinding) constructor.newInstance(component, root);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot build " + className, cause);
        }
    }

    private static String entryName(Resources resources, int layoutId) {
        try {
            // A layout alias names the layout file it points at.
            android.util.TypedValue value = new android.util.TypedValue();
            resources.getValue(layoutId, value, true);
            return resources.getResourceEntryName(value.resourceId != 0 ? value.resourceId : layoutId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** "fragment_envelope_group" gives "FragmentEnvelopeGroupBinding". */
    private static String bindingName(String layoutName) {
        StringBuilder name = new StringBuilder();
        boolean upper = true;
        for (int i = 0; i < layoutName.length(); i++) {
            char c = layoutName.charAt(i);
            if (c == '_') {
                upper = true;
            } else if (upper) {
                name.append(String.valueOf(c).toUpperCase(Locale.ROOT));
                upper = false;
            } else {
                name.append(c);
            }
        }
        return name.append("Binding").toString();
    }

    private static String packageOf(String className) {
        int dot = className.lastIndexOf('.');
        return dot < 0 ? "" : className.substring(0, dot);
    }

    private static List<String> implsFor(String bindingName) {
        Map<String, List<String>> index = sImplIndex;
        if (index == null) {
            synchronized (BindingLookup.class) {
                index = sImplIndex;
                if (index == null) {
                    index = buildImplIndex();
                    sImplIndex = index;
                }
            }
        }
        List<String> found = index.get(bindingName);
        return found == null ? Collections.emptyList() : found;
    }

    /**
     * Indexes the "*.databinding.*BindingImpl" classes of the class-path directories (where the
     * app's own classes are compiled to), as the build's generated mapper would list them.
     */
    private static Map<String, List<String>> buildImplIndex() {
        Map<String, List<String>> index = new HashMap<>();
        for (File dir : classPathDirectories()) {
            Deque<File> pending = new ArrayDeque<>();
            pending.push(dir);
            int rootLength = dir.getPath().length() + 1;
            while (!pending.isEmpty()) {
                File[] files = pending.pop().listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        pending.push(file);
                        continue;
                    }
                    String name = file.getName();
                    if (!name.endsWith("BindingImpl.class") || name.indexOf('$') >= 0
                            || !file.getParentFile().getName().equals("databinding")) {
                        continue;
                    }
                    String path = file.getPath().substring(rootLength);
                    String className = path.substring(0, path.length() - ".class".length())
                            .replace(File.separatorChar, '.');
                    String bindingName = name.substring(0, name.length() - "Impl.class".length());
                    index.computeIfAbsent(bindingName, k -> new ArrayList<>()).add(className);
                }
            }
        }
        return index;
    }

    private static Set<File> classPathDirectories() {
        Set<File> entries = new LinkedHashSet<>();
        String classPath = System.getProperty("java.class.path", "");
        for (String entry : classPath.split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                addClassPathEntry(new File(entry), entries);
            }
        }
        for (ClassLoader loader = BindingLookup.class.getClassLoader(); loader != null;
                loader = loader.getParent()) {
            if (loader instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) loader).getURLs()) {
                    if ("file".equals(url.getProtocol())) {
                        try {
                            addClassPathEntry(new File(url.toURI()), entries);
                        } catch (Exception ignored) {
                            // Not a plain file URL.
                        }
                    }
                }
            }
        }
        Set<File> dirs = new LinkedHashSet<>();
        for (File entry : entries) {
            if (entry.isDirectory()) {
                dirs.add(entry);
            }
        }
        return dirs;
    }

    /** Adds entry, and for a jar the entries of its manifest Class-Path (as a launcher jar has). */
    private static void addClassPathEntry(File entry, Set<File> entries) {
        if (!entries.add(entry) || !entry.isFile() || !entry.getName().endsWith(".jar")) {
            return;
        }
        try (JarFile jar = new JarFile(entry)) {
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null
                    : manifest.getMainAttributes().getValue("Class-Path");
            if (classPath == null) {
                return;
            }
            for (String item : classPath.trim().split("\\s+")) {
                try {
                    URL url = new URL(entry.toURI().toURL(), item);
                    if ("file".equals(url.getProtocol())) {
                        entries.add(new File(url.toURI()));
                    }
                } catch (Exception ignored) {
                    // A malformed manifest entry.
                }
            }
        } catch (IOException ignored) {
            // Not a readable jar.
        }
    }
}
