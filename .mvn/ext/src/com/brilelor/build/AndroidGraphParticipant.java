/*
 * Installs a custom dependency graph transformer on the build's repository session so that Android
 * library dependencies resolve. After collection, AarTypeTransformer runs first and rewrites
 * matching jar nodes in place. ConflictResolver then picks one node per conflict, using
 * HighestVersionSelector together with the stock Java scope, optionality and scope-deriving
 * helpers. JavaDependencyContextRefiner runs last. The aar check reads POM files straight from the
 * local repository, so a POM that is not there counts as not aar.
 */
package com.brilelor.build;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.execution.MavenSession;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.DependencyGraphTransformationContext;
import org.eclipse.aether.collection.DependencyGraphTransformer;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.util.graph.transformer.ChainedDependencyGraphTransformer;
import org.eclipse.aether.util.graph.transformer.ConflictResolver;
import org.eclipse.aether.util.graph.transformer.JavaDependencyContextRefiner;
import org.eclipse.aether.util.graph.transformer.JavaScopeDeriver;
import org.eclipse.aether.util.graph.transformer.JavaScopeSelector;
import org.eclipse.aether.util.graph.transformer.SimpleOptionalitySelector;
import org.eclipse.aether.version.Version;

/**
 * Build-time helper, not app code: lets Maven resolve the androidx graph. Google's POMs name AAR
 * dependencies without a type and pin families with exact ranges, so the graph is rewritten after
 * collection: AAR-packaged nodes get type aar, and conflicts are won by the highest version.
 */
public class AndroidGraphParticipant extends AbstractMavenLifecycleParticipant {

    /**
     * Runs at session start, so every dependency resolution later in the build goes through the
     * chain set here.
     */
    @Override
    public void afterSessionStart(MavenSession session) {
        RepositorySystemSession repositorySession = session.getRepositorySession();
        // Only DefaultRepositorySystemSession exposes the setter; any other session type keeps its
        // own transformer unchanged.
        if (!(repositorySession instanceof DefaultRepositorySystemSession)) {
            return;
        }
        ((DefaultRepositorySystemSession) repositorySession).setDependencyGraphTransformer(
                new ChainedDependencyGraphTransformer(
                        new AarTypeTransformer(),
                        new ConflictResolver(new HighestVersionSelector(), new JavaScopeSelector(),
                                new SimpleOptionalitySelector(), new JavaScopeDeriver()),
                        new JavaDependencyContextRefiner()));
    }

    /** Marks every node whose POM says packaging aar (any version of that group:artifact) as type aar. */
    static final class AarTypeTransformer implements DependencyGraphTransformer {
        /**
         * Works in two passes, so an aar POM found for any one version marks every version of that
         * group:artifact. For example, if core 1.9.0 has an aar POM locally and core 1.8.0 has
         * none, both nodes still become aar.
         */
        @Override
        public DependencyNode transformGraph(DependencyNode root, DependencyGraphTransformationContext context) {
            // POM paths below are built from this local repository directory.
            File repository = context.getSession().getLocalRepository().getBasedir();
            List<DependencyNode> nodes = new ArrayList<>();
            // Flattens the graph once so that both passes walk the same node list.
            collect(root, nodes, new HashSet<>());
            Set<String> aars = new HashSet<>();
            for (DependencyNode node : nodes) {
                Artifact artifact = node.getArtifact();
                if (artifact != null && isAar(repository, artifact)) {
                    aars.add(artifact.getGroupId() + ":" + artifact.getArtifactId());
                }
            }
            for (DependencyNode node : nodes) {
                Artifact artifact = node.getArtifact();
                // Only classifier-less jar nodes are rewritten; nodes with a classifier or another
                // extension are left untouched.
                if (artifact != null && "jar".equals(artifact.getExtension()) && artifact.getClassifier().isEmpty()
                        && aars.contains(artifact.getGroupId() + ":" + artifact.getArtifactId())) {
                    // The properties are copied into a mutable map so that type=aar can be added
                    // alongside the existing ones.
                    Map<String, String> properties = new HashMap<>(artifact.getProperties());
                    properties.put("type", "aar");
                    // The new artifact keeps the coordinates and version, with an empty
                    // classifier, extension aar and no file, so it is resolved afresh as an aar.
                    node.setArtifact(new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "aar",
                            artifact.getVersion(), properties, (File) null));
                }
            }
            // Nodes were changed in place, so the same root is returned.
            return root;
        }

        /**
         * Depth-first walk in child order; the seen set stops a node reached along several paths,
         * or through a cycle, from being listed or visited again.
         */
        private static void collect(DependencyNode node, List<DependencyNode> out, Set<DependencyNode> seen) {
            if (!seen.add(node)) {
                return;
            }
            out.add(node);
            for (DependencyNode child : node.getChildren()) {
                collect(child, out, seen);
            }
        }

        /**
         * Uses the base version to build the default repository layout: group androidx.core,
         * artifact core, version 1.9.0 gives androidx/core/core/1.9.0/core-1.9.0.pom.
         */
        private static boolean isAar(File repository, Artifact artifact) {
            String version = artifact.getBaseVersion();
            File pom = new File(repository, artifact.getGroupId().replace('.', '/') + "/" + artifact.getArtifactId()
                    + "/" + version + "/" + artifact.getArtifactId() + "-" + version + ".pom");
            try {
                // A plain text match, so the tag must appear exactly as written, with no inner
                // whitespace. A missing or unreadable file yields false.
                return pom.isFile() && new String(Files.readAllBytes(pom.toPath()), "UTF-8")
                        .contains("<packaging>aar</packaging>");
            } catch (java.io.IOException e) {
                return false;
            }
        }
    }

    /** Among the versions of one artifact, the highest wins (androidx pins families to one version). */
    static final class HighestVersionSelector extends ConflictResolver.VersionSelector {
        @Override
        public void selectVersion(ConflictResolver.ConflictContext context) {
            // Keeps the first item with the highest version, replacing it only on a strictly
            // greater comparison.
            ConflictResolver.ConflictItem winner = null;
            for (ConflictResolver.ConflictItem item : context.getItems()) {
                if (winner == null || compare(item, winner) > 0) {
                    winner = item;
                }
            }
            context.setWinner(winner);
        }

        /**
         * Returns 0 when either version is null, so such items never displace the current winner.
         * On equal versions the shallower node ranks higher: 1.2.0 at depth 1 against 1.2.0 at
         * depth 3 gives Integer.compare(3, 1) = 1, and the depth-1 item wins.
         */
        private static int compare(ConflictResolver.ConflictItem a, ConflictResolver.ConflictItem b) {
            Version va = a.getNode().getVersion();
            Version vb = b.getNode().getVersion();
            if (va == null || vb == null) {
                return 0;
            }
            int byVersion = va.compareTo(vb);
            return byVersion != 0 ? byVersion : Integer.compare(b.getDepth(), a.getDepth());
        }
    }
}
